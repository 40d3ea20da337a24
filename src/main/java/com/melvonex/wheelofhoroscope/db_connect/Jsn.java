/*
 * Holds a string check that tells a reply carrying text apart from a null or empty one.
 */
package com.melvonex.wheelofhoroscope.db_connect;

public class Jsn {
    public static class Response {
        /**
         * true when the string holds text, false for null or "".
         */
        public static boolean string(String value) {
            return value != null && !value.isEmpty();
        }
    }
}
