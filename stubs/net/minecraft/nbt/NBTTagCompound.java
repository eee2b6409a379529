// Stand-in for Minecraft's NBTTagCompound: named values saved with an entity.
package net.minecraft.nbt;

import java.util.HashMap;

public class NBTTagCompound extends HashMap<String, Boolean> {
	public boolean getBoolean(String key) {
		return getOrDefault(key, false);
	}

	public void setBoolean(String key, boolean value) {
		put(key, value);
	}
}
