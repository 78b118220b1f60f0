/*
 * Navigation arguments for a payment web view screen, kept in a map keyed by argument name.
 * fromBundle fills the map: it requires a non-null url and defaults isLeaveQueue to false. The
 * getters, equals, hashCode and toString then read those two keys back.
 */
package app.payment.webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * FOMOPayWebViewFragmentArgs.
 */
public final class PayWebViewArgs implements NavArgs {
	/**
	 * A raw map, so isLeaveQueue is stored boxed and read back with a cast.
	 */
	public final HashMap values = new HashMap();

	public static PayWebViewArgs fromBundle(Bundle bundle) {
		PayWebViewArgs __outArgs = new PayWebViewArgs();
		// The class loader is set before any read, so values that need unparcelling resolve
		// against the app's classes.
		bundle.setClassLoader(PayWebViewArgs.class.getClassLoader());
		if (bundle.containsKey("url")) {
			String url;
			url = bundle.getString("url");
			// A key that is present but holds null is rejected just like a missing key.
			if (url == null) {
				throw new IllegalArgumentException(
					"Argument \"url\" is marked as non-null but was passed a null value.");
			}
			__outArgs.values.put("url", url);
		} else {
			throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("isLeaveQueue")) {
			boolean isLeaveQueue;
			isLeaveQueue = bundle.getBoolean("isLeaveQueue");
			__outArgs.values.put("isLeaveQueue", isLeaveQueue);
		} else {
			// Without the key, isLeaveQueue reads as false.
			__outArgs.values.put("isLeaveQueue", false);
		}
		return __outArgs;
	}

	public boolean isLeaveQueue() {
		// The unboxing cast relies on the key holding a Boolean, which fromBundle always stores.
		return (boolean) values.get("isLeaveQueue");
	}

	public String getUrl() {
		return (String) values.get("url");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		PayWebViewArgs that = (PayWebViewArgs) object;
		if (values.containsKey("url") != that.values.containsKey("url")) {
			return false;
		}
		// Null-safe comparison: two null urls count as equal.
		if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
			return false;
		}
		if (values.containsKey("isLeaveQueue") != that.values.containsKey("isLeaveQueue")) {
			return false;
		}
		if (isLeaveQueue() != that.isLeaveQueue()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
		// For example, a null url with isLeaveQueue true gives 31 * (31 * 1 + 0) + 1 = 962.
		result = 31 * result + (isLeaveQueue() ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "FOMOPayWebViewFragmentArgs{"
			+ "url=" + getUrl()
			+ ", isLeaveQueue=" + isLeaveQueue()
			+ "}";
	}
}
