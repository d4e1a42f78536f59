package com.norvera.navigation;

/**
 * Binding variable ids, numbered as DataBinderMapperImpl's InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int timeZoneData = 1;

  public static final int wordTimeData = 2;
}
