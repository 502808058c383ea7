/*
 * A BaseRecord built from a long value: getPriceValue returns valueMicros as a double, and
 * getAmount divides that by one million, so 1,250,000 gives 1.25. The inherited amount, imageUrl
 * and clickUrl fields are never set. getImageUrl returns null so toJson omits that key,
 * getSourceUrl returns the currency code, and getClickUrl chooses a decoded string by
 * precisionType.
 */
package ads.core;

import app.tracking.StringDecryptor;

public class TimedRecord extends BaseRecord {

		public final long valueMicros;
		public final int precisionType;
		public final String currencyCode;

		public TimedRecord(String placementId, long valueMicros, String currencyCode, int precisionType, String name, String network, String format, String label, String description, String tag, String reason) {
			this.placementId = placementId;
			this.name = name;
			this.network = network;
			this.format = format;
			this.label = label;
			this.description = description;
			this.tag = tag;
			this.valueMicros = valueMicros;
			this.currencyCode = currencyCode;
			this.precisionType = precisionType;
			this.reason = reason;
		}
		@Override
		public String getAdType() {
			return StringDecryptor.decrypt("");
		}
		@Override
		public double getAmount() {
			// Goes through getPriceValue, so a subclass that overrides it also changes the amount.
			return getPriceValue() / 1000000d;
		}
		@Override
		public Double getPriceValue() {
			return (double) valueMicros;
		}
		@Override
		public String getImageUrl() {
			return null;
		}
		@Override
		public String getClickUrl() {
			// precisionType 1, 2 or 3 each pick their own string; any other value, including 0 or
			// a negative number, falls to the default after the switch.
			switch (precisionType) {
			case 1:
				return StringDecryptor.decrypt("");
			case 2:
				return StringDecryptor.decrypt("");
			case 3:
				return StringDecryptor.decrypt("");
			}
			return StringDecryptor.decrypt("");
		}
		@Override
		public String getSourceUrl() {
			return currencyCode;
		}
		@Override
		public String getNetwork() {
			return network;
		}
		@Override
		public String getName() {
			return name;
		}
		@Override
		public String getDescription() {
			return description;
		}
		@Override
		public String getFormat() {
			return format;
		}
		@Override
		public String getLabel() {
			return label;
		}
}
