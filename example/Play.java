// Plays the game's part on the stand-in host, as the README's example says.
import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import zentenia.ZenteNia;

public class Play {
	/**
	 * Takes the config folder, then key=value settings for the "mobs" category; prints each
	 * entity's four stats after it joins, then a player's damage from a 5.0 hit.
	 */
	public static void main(String[] args) throws Exception {
		Loader.load(ZenteNia.class, Side.SERVER, new File(args[0]));
		for (int i = 1; i < args.length; i++) {
			// Split at the first = only; an argument without =, or a key missing from "mobs",
			// throws.
			String[] setting = args[i].split("=", 2);
			ZenteNia.config.getCategory("mobs").get(setting[0]).set(setting[1]);
			// Posted after each setting because the mod rereads its values only on this event
			// carrying its own ID, as the tests check.
			FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("zentenia"));
		}
		String[] names = { "monster", "creature", "player" };
		// Per the tests, only the monster gets the stat bonuses and only the player gets the
		// damage change.
		EntityLivingBase[] entities = { new EntityLivingBase(EnumCreatureType.monster), new EntityLivingBase(EnumCreatureType.creature), new EntityPlayerMP() };
		System.out.println("knockback resistance, max health, move speed, follow range");
		for (int i = 0; i < 3; i++) {
			MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entities[i]));
			System.out.print(names[i] + ":");
			for (IAttribute attribute : new IAttribute[] { SharedMonsterAttributes.field_111266_c, SharedMonsterAttributes.field_111267_a,
					SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_111265_b })
				System.out.print(" " + entities[i].func_110148_a(attribute).func_111125_b());
			System.out.println();
		}
		LivingHurtEvent hurt = new LivingHurtEvent(entities[2], 5.0F);
		MinecraftForge.EVENT_BUS.post(hurt);
		System.out.println("player hurt for 5.0 takes " + hurt.ammount);
	}
}
