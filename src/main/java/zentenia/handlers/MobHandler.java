/*
 * Raises monster attributes once, when each monster first joins a world, and increases the damage
 * players take, reading the static settings that ZenteNia.syncConfig keeps. onEntityJoinWorld
 * marks each handled monster with a "zentenia" flag in its entity data. It applies (value +
 * additive) × multiplier to four attributes, then refills health. onLivingHurtEvent applies the
 * same formula to the damage amount. When mobModifierIsBounded is set, each additive is first
 * scaled by a fresh random factor in [0, 1).
 */
package zentenia.handlers;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class MobHandler{
	
	@SubscribeEvent
	public void onEntityJoinWorld(EntityJoinWorldEvent event) {
		try {
			// Only monsters without the flag are handled, so a monster reloaded with its saved
			// data keeps its already raised values instead of being raised again.
			if (event.entity.isCreatureType(EnumCreatureType.monster, false) && !event.entity.getEntityData().getBoolean("zentenia")) {
				EntityLivingBase entity = (EntityLivingBase)event.entity;
				// Saved with the monster, so it is not raised again when its chunk loads.
				entity.getEntityData().setBoolean("zentenia", true);
				
				if (zentenia.ZenteNia.config_mobModifierIsBounded) {
					// One independent draw per attribute, in the order knockback, health, speed,
					// follow. For example, with a base of 20, a health bonus of 10, rand[1] of 0.4
					// and a multiplier of 1.5, the result is (20 + 4) × 1.5 = 36.
					double[] rand = { new Random().nextDouble(), new Random().nextDouble(), new Random().nextDouble(), new Random().nextDouble()};
				
					entity.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a((entity.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111125_b() + zentenia.ZenteNia.config_mobModifierKnockback *rand[0]) * zentenia.ZenteNia.config_mobModifierKnockbackMultiplier);
					entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() + zentenia.ZenteNia.config_mobModifierHealth *rand[1]) * zentenia.ZenteNia.config_mobModifierHealthMultiplier);
					entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b() + zentenia.ZenteNia.config_mobModifierSpeed *rand[2]) * zentenia.ZenteNia.config_mobModifierSpeedMultiplier);
					entity.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a((entity.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111125_b() + zentenia.ZenteNia.config_mobModifierFollow *rand[3]) * zentenia.ZenteNia.config_mobModifierFollowMultiplier);
				
				} else {
				
					// Each line takes the value from func_111125_b, adds the full additive
					// setting, multiplies by its multiplier and passes the result to
					// func_111128_a. With the health settings, a base of 20, a bonus of 10 and a
					// multiplier of 1.5 give (20 + 10) × 1.5 = 45.
					entity.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a((entity.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111125_b() + zentenia.ZenteNia.config_mobModifierKnockback) * zentenia.ZenteNia.config_mobModifierKnockbackMultiplier);
					entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() + zentenia.ZenteNia.config_mobModifierHealth) * zentenia.ZenteNia.config_mobModifierHealthMultiplier);
					entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b() + zentenia.ZenteNia.config_mobModifierSpeed) * zentenia.ZenteNia.config_mobModifierSpeedMultiplier);
					entity.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a((entity.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111125_b() + zentenia.ZenteNia.config_mobModifierFollow) * zentenia.ZenteNia.config_mobModifierFollowMultiplier);
			
				}
				// Current health rises to the new max health.
				entity.func_70606_j(entity.func_110138_aP());
			}
		} catch (Exception e){ }
	}
	
    @SubscribeEvent
	public void onLivingHurtEvent(LivingHurtEvent event) {
		try {
			
                // Applies to every hurt event on a player, whatever the source of the damage, once
                // the cancelable check passes.
                if ((event.isCancelable()) && ((event.entity instanceof EntityPlayer) || (event.entity instanceof EntityPlayerMP))) {

					// Drawn on every event but used only when mobModifierIsBounded is true.
					double rand = new Random().nextDouble();
					
					// For example, 4 damage with mobModifierDamage 2 and a multiplier of 2 becomes
					// (4 + 2) × 2 = 12, or (4 + 1) × 2 = 10 in bounded mode with a rand of 0.5.
					// The double result is narrowed back to float.
					if (zentenia.ZenteNia.config_mobModifierIsBounded)
						event.ammount = (float)((event.ammount + zentenia.ZenteNia.config_mobModifierDamage*rand) * zentenia.ZenteNia.config_mobModifierDamageMultiplier);
					else
						event.ammount = (float)((event.ammount + zentenia.ZenteNia.config_mobModifierDamage) * zentenia.ZenteNia.config_mobModifierDamageMultiplier);
                }
            
        } catch (Exception e){ }
    }
    
}
