// Stand-in for Forge's Property.
package net.minecraftforge.common.config;

public class Property {
	final char type;
	String value, comment;
	boolean changed;

	Property(char type, String value, boolean changed) {
		this.type = type;
		this.value = value;
		this.changed = changed;
	}

	/**
	 * Ignores type, unlike Forge, whose getBoolean and getDouble check it.
	 */
	public boolean getBoolean(boolean defaultValue) {
		return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false") ? Boolean.parseBoolean(value) : defaultValue;
	}

	public double getDouble(double defaultValue) {
		try {
			return Double.parseDouble(value);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public void set(String value) {
		this.value = value;
		changed = true;
	}
}
