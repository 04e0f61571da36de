/*
 * Lets a presenter report a failed request's message to its screen.
 */
package com.jalvivan.cookbook.base;

public interface BaseView {
    void httpError(String error);
}
