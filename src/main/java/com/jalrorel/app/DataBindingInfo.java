/*
 * An empty public class with no declared fields or methods.
 */
package com.jalrorel.app;

public class DataBindingInfo {

}
