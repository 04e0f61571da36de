/*
 * Empty class with no fields, so it carries no data.
 */
package com.jalvivan.cookbook.bean;

public class AddressBean {
}
