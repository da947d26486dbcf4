package com.daldania.adkjkl.vitro;

/**
 * Declares no members, so it carries no state or behaviour of its own.
 */
public class MiniProcessCallbackImpl {
}
