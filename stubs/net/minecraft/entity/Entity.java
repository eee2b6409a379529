// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;

public class Entity {
	private final EnumCreatureType creatureType;
	private final NBTTagCompound entityData = new NBTTagCompound();

	public Entity(EnumCreatureType creatureType) {
		this.creatureType = creatureType;
	}

	/**
	 * Matches a type given at construction, not the entity's class.
	 */
	public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
		return type == creatureType;
	}

	public NBTTagCompound getEntityData() {
		return entityData;
	}
}
