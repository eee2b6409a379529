// Stand-in for Minecraft's SharedMonsterAttributes: each attribute with its default value.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
	public static final IAttribute field_111267_a = () -> 20.0; // max health
	public static final IAttribute field_111265_b = () -> 32.0; // follow range
	public static final IAttribute field_111266_c = () -> 0.0; // knockback resistance
	public static final IAttribute field_111263_d = () -> 0.7; // move speed
}
