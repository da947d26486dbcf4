/*
 * Reports an XML input's current line number and system id; its fields are implicit constants.
 */
package com.hp.hpl.sparta;

import vendor.sparta.xml.impl.DefaultParseLog;

/**
 * A source of XML.
 */
public interface ParseSource {
    static ParseLog DEFAULT_LOG = new DefaultParseLog();

    static int MAXLOOKAHEAD = 71;

    int getLineNumber();

    String getSystemId();

    String toString();
}
