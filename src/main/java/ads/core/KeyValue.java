/*
 * Mutable key/value pair whose toString joins decoded text, the key, a decoded separator, the
 * value and a closing "'}".
 */
package ads.core;

import app.tracking.StringDecryptor;

public class KeyValue {
	public String key;
	public String value;

	public void setKey(String key) {
		this.key = key;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return StringDecryptor.decrypt("") + key + StringDecryptor.decrypt("") + value + "'}";
	}
}
