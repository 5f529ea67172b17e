/*
 * Holds one public Boolean flag, enabled, fixed at true.
 */
package com.ixrotra.reading17;

public final class FeatureFlags {
  public static final Boolean enabled = true;
}
