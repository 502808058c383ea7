package ads.core;

import app.Decryptor;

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
		return Decryptor.decrypt("") + key + Decryptor.decrypt("") + value + "'}";
	}
}
