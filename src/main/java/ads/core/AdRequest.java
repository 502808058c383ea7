/*
 * Wraps one AdSettings object that AdManager hands to controllers for rendering and loading. The
 * Builder creates that settings object up front, each setter writes one int into it and returns
 * the builder for chaining, and build wraps the same object without copying it. So two requests
 * built from one builder share their settings.
 */
package ads.core;

import ads.core2.AdSettings;

public class AdRequest {
	public AdSettings options;

	public AdRequest(AdSettings options) {
		this.options = options;
	}

	public AdSettings getOptions() {
		return options;
	}

	/**
	 * The query is stored as the settings label; with null options, which only the public
	 * constructor can give, the call does nothing.
	 */
	public void setQuery(String query) {
		if (options != null) {
			options.setLabel(query);
		}
	}

	public static class Builder {

		public AdSettings options = null;

		public Builder() {
			options = new AdSettings();
		}

		public final AdSettings getOptions() {
			return options;
		}

		public AdRequest build() {
			return new AdRequest(options);
		}

		public Builder setLimit(int limit) {
			getOptions().setViewability(limit);
			return this;
		}

		public Builder setOffset(int offset) {
			getOptions().setAdType(offset);
			return this;
		}

		public Builder setTimeout(int timeout) {
			getOptions().setPosition(timeout);
			return this;
		}

		public Builder setRetries(int retries) {
			getOptions().setHeight(retries);
			return this;
		}

		public Builder setBatchSize(int batchSize) {
			getOptions().setDelay(batchSize);
			return this;
		}

		public Builder setPriority(int priority) {
			getOptions().setWidth(priority);
			return this;
		}

		public Builder setMaxCount(int maxCount) {
			getOptions().setDuration(maxCount);
			return this;
		}

		public Builder setDelay(int delay) {
			getOptions().setRetries(delay);
			return this;
		}

		public Builder setQuality(int quality) {
			getOptions().setImpressions(quality);
			return this;
		}

	}

}
