/*
 * Holds the fields shared by ad records and turns any subclass into a JSONObject. Subclasses fill
 * the fields in their constructors and supply the abstract getters. toJson reads only through
 * getters, so a subclass's overrides, not the raw fields, decide what is written. The key names
 * are decoded constants fixed when the class loads.
 */
package ads.core;

import app.tracking.StringDecryptor;

import org.json.JSONObject;

abstract public class BaseRecord {

		public static final String NETWORK_KEY = StringDecryptor.decrypt("");
		public static final String PRICE_KEY = StringDecryptor.decrypt("");
		public static final String AMOUNT_KEY = StringDecryptor.decrypt("");
		public static final String IMAGE_URL_KEY = StringDecryptor.decrypt("");
		public static final String SOURCE_URL_KEY = StringDecryptor.decrypt("");
		public static final String PLACEMENT_KEY = StringDecryptor.decrypt("");
		public static final String CREATIVE_KEY = StringDecryptor.decrypt("");
		public static final String LABEL_KEY = StringDecryptor.decrypt("");
		public static final String REASON_KEY = StringDecryptor.decrypt("");
		public static final String FORMAT_KEY = StringDecryptor.decrypt("");
		public static final String DESCRIPTION_KEY = StringDecryptor.decrypt("");
		public static final String TAG_KEY = StringDecryptor.decrypt("");
		public static final String EXTRA_KEY = StringDecryptor.decrypt("");
		public static final String NAME_KEY = StringDecryptor.decrypt("");
		public static final String TYPE_KEY = StringDecryptor.decrypt("");
		public static final String KIND_KEY = StringDecryptor.decrypt("");
		public static final String STATUS_KEY = StringDecryptor.decrypt("");
		public String extra;
		public String status;
		public String placementId;
		public String description;
		public String reason;
		public String network;
		public String tag;
		public String label;
		public String format;
		public String name;
		public double amount;
		public String clickUrl;
		public String imageUrl;

		static {
			// Result is discarded.
			StringDecryptor.decrypt("");
		}

		public abstract String getAdType();

		public abstract double getAmount();

		@Deprecated
		public abstract Double getPriceValue();

		public abstract String getImageUrl();

		public abstract String getClickUrl();

		public abstract String getSourceUrl();

		public abstract String getNetwork();

		public abstract String getName();

		public abstract String getDescription();

		public abstract String getFormat();

		public abstract String getLabel();

		/**
		 * Each pair goes through putSafely, so a failing value drops only its own key.
		 * JSONObject.put with a null value removes the name, so a getter that returns null leaves
		 * its key out; for example TimedRecord's null image URL gives no image key.
		 */
		public JSONObject toJson() {
			JSONObject pluginVersionJSON = new JSONObject();
			putSafely(pluginVersionJSON, NAME_KEY, getName());
			putSafely(pluginVersionJSON, NETWORK_KEY, getNetwork());
			putSafely(pluginVersionJSON, FORMAT_KEY, getFormat());
			putSafely(pluginVersionJSON, PLACEMENT_KEY, getPlacementId());
			putSafely(pluginVersionJSON, LABEL_KEY, getLabel());
			putSafely(pluginVersionJSON, DESCRIPTION_KEY, getDescription());
			putSafely(pluginVersionJSON, IMAGE_URL_KEY, getImageUrl());
			putSafely(pluginVersionJSON, SOURCE_URL_KEY, getSourceUrl());
			// Keys are paired with getters here, not by matching names: KIND_KEY gets the click
			// URL and TYPE_KEY gets getSource.
			putSafely(pluginVersionJSON, KIND_KEY, getClickUrl());
			putSafely(pluginVersionJSON, PRICE_KEY, getPriceValue());
			putSafely(pluginVersionJSON, AMOUNT_KEY, getAmount());
			putSafely(pluginVersionJSON, CREATIVE_KEY, getAdType());
			putSafely(pluginVersionJSON, TYPE_KEY, getSource());
			putSafely(pluginVersionJSON, EXTRA_KEY, getExtra());
			putSafely(pluginVersionJSON, TAG_KEY, getTag());
			putSafely(pluginVersionJSON, STATUS_KEY, getStatus());
			putSafely(pluginVersionJSON, REASON_KEY, getReason());
			return pluginVersionJSON;
		}

		/**
		 * Swallows JSONException, which org.json raises for a NaN or infinite double such as an
		 * amount of Double.NaN, so the record still serializes without that key.
		 */
		public void putSafely(JSONObject json, String name, Object value) {
			try {
				json.put(name, value);
			} catch (Exception e) {
			}
		}

		public String getExtra() {
			return this.extra;
		}

		public String getSource() {
			return StringDecryptor.decrypt("");
		}

		public String getPlacementId() {
			return this.placementId;
		}

		public String getStatus() {
			return this.status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getReason() {
			return this.reason;
		}

		public void setExtra(String extra) {
			this.extra = extra;
		}

		public String getTag() {
			return this.tag;
		}

		public String countryCode;

		public void setCountryCode(String countryCode) {
			this.countryCode = countryCode;
		}

	}
