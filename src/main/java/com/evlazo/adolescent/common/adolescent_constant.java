/*
 * Holds the same base PDF address as ICommonValue, reachable without implementing that interface.
 */
package com.evlazo.adolescent.common;

public class adolescent_constant {

    public static final String BASE_PDF_URL="http://www.docs-host.example/files/";


}
