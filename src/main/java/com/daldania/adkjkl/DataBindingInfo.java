/*
 * Empty marker class whose BindingBuildInfo annotation records data-binding build information for
 * this module.
 */
package com.daldania.adkjkl;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
