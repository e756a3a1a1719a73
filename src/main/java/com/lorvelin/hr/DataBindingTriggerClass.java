/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorvelin.hr;

public class DataBindingTriggerClass {}
