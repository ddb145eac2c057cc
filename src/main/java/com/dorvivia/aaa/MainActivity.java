/*
 * Holds only a static ad_counter, which the tests read after openAd calls.
 */
package com.dorvivia.aaa;

public class MainActivity {

	public static int ad_counter;
}
