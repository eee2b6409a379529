// Stand-in for Forge's LivingHurtEvent.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.EntityLivingBase;

public class LivingHurtEvent extends Event {
	public final EntityLivingBase entity;
	public float ammount;

	/**
	 * Takes no damage source, unlike Forge's event.
	 */
	public LivingHurtEvent(EntityLivingBase entity, float ammount) {
		this.entity = entity;
		this.ammount = ammount;
	}

	public boolean isCancelable() {
		return true;
	}
}
