// Stand-in for Minecraft's EntityPlayer: a player has no creature type.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;

public class EntityPlayer extends EntityLivingBase {
	public EntityPlayer() {
		super(null);
	}
}
