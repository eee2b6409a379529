// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

public class Entity {
	private final EnumCreatureType creatureType;

	public Entity(EnumCreatureType creatureType) {
		this.creatureType = creatureType;
	}

	public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
		return type == creatureType;
	}
}
