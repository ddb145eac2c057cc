// Stand-in for the Google Mobile Ads SDK's AdRequest; it asks for no ad, so keeps no test devices.
package com.google.android.gms.ads;

public class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "EMULATOR";

	public static class Builder {

		/**
		 * Ignores the ID; the SDK records it.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
