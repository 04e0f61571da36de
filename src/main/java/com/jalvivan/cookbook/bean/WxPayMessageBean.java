/*
 * Empty class with no fields or behaviour of its own.
 */
package com.jalvivan.cookbook.bean;

public class WxPayMessageBean {
}
