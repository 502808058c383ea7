/*
 * A BaseRecord whose getAmount divides the stored amount by 1000, while getPriceValue returns the
 * stored number unchanged. For example, an amount of 2500.0 gives getAmount 2.5 and getPriceValue
 * 2500.0, and toJson writes both values. The other getters return the constructor's values, and
 * the ad type and source URL are fixed decoded strings.
 */
package ads.core;

import app.tracking.StringDecryptor;

public class ScaledRecord extends BaseRecord {

		public ScaledRecord(String placementId, double amount, String name, String network, String format, String label, String description, String imageUrl, String clickUrl, String tag) {
			this.placementId = placementId;
			this.amount = amount;
			this.name = name;
			this.network = network;
			this.format = format;
			this.label = label;
			this.description = description;
			this.imageUrl = imageUrl;
			this.clickUrl = clickUrl;
			this.tag = tag;
		}
		@Override
		public String getAdType() {
			return StringDecryptor.decrypt("");
		}
		@Override
		public double getAmount() {
			// The division uses a double literal, so small amounts keep their fraction: 7.0 gives
			// 0.007.
			return amount / 1e3d;
		}
		@Override
		public Double getPriceValue() {
			return amount;
		}
		@Override
		public String getImageUrl() {
			return imageUrl;
		}
		@Override
		public String getClickUrl() {
			return clickUrl;
		}
		@Override
		public String getSourceUrl() {
			return StringDecryptor.decrypt("");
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
