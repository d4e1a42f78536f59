/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package com.norvera.navigation;

public class DataBindingTriggerClass {}
