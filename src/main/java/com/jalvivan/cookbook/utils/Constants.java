package com.jalvivan.cookbook.utils;

public class Constants {
    /**
     * The ad slot of the recipe grids.
     */
    public static final String CSJ_CODE_ID_Message_Stream = "945000001";
    /**
     * The cookbook server, on this machine unless the system property cookbook.server names
     * another address.
     */
    public static final String BASE_URL = System.getProperty("cookbook.server", "http://localhost:8090/");
}
