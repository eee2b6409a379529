/*
 * Loads the "mobs" settings from the suggested Forge config file in preInit, clamps them into
 * static fields, and registers MobHandler on the Forge event bus during init when
 * mobModifierEnabled is true. MobHandler reads these static fields on every event it handles.
 * onConfigChanged reruns syncConfig, so edits made in the in-game config screen reach those fields
 * without a restart. The proxy hooks run in a fixed order: preInit, render information and
 * keybindings during preInit, then load during init.
 */
package zentenia;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;

import zentenia.handlers.MobHandler;
import zentenia.lib.ISidedProxy;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

@Mod(modid = "zentenia", version = "1.0.0")
public class ZenteNia {

	
	/// Sided Proxy \\\
	
	@SidedProxy(clientSide = "zentenia.lib.ClientProxy", serverSide = "zentenia.lib.CommonProxy")
	public static ISidedProxy proxy;
	
	
	/// Mod Instance \\\
	
	@Mod.Instance("zentenia")
	private static ZenteNia instance;
	/**
	 * Static accessor for the instance FML injects through the annotation.
	 */
	public static ZenteNia instance() { return instance; }
	
	
	/// Config \\\
	
	public static Configuration config;
	
	/**
	 * mobModifierEnabled decides whether MobHandler is registered at all. mobModifierIsBounded
	 * switches both handlers from a fixed bonus to a bonus scaled by a random factor in [0, 1).
	 */
	public static boolean config_mobModifierEnabled, config_mobModifierIsBounded;
	/**
	 * syncConfig keeps each additive value at 0.0 or above and each multiplier at 1.0 or above.
	 */
	public static double  config_mobModifierDamage, config_mobModifierKnockback, config_mobModifierHealth,
						  config_mobModifierSpeed, config_mobModifierFollow, 
						  config_mobModifierDamageMultiplier, config_mobModifierKnockbackMultiplier, config_mobModifierHealthMultiplier,
						  config_mobModifierSpeedMultiplier, config_mobModifierFollowMultiplier;
	
	
	/// Init \\\
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		// The config must exist before syncConfig reads it and before the proxies or handlers run.
		config = new Configuration( event.getSuggestedConfigurationFile() );
		syncConfig();
		
		proxy.preInit();
		// Registers this instance on the FML bus so that onConfigChanged receives config-screen
		// events.
		FMLCommonHandler.instance().bus().register(this);
		proxy.registerRenderInformation();
		proxy.registerKeybinding();
	}
	
	/**
	 * Each setting is read with config.get, which supplies the default and comment when the key is
	 * missing, and is then clamped into range. For example, a mobModifierHealth of -2.0 becomes
	 * 0.0 and a mobModifierSpeedMultiplier of 0.5 becomes 1.0.
	 */
	public static void syncConfig() {
		config.setCategoryComment("mobs", "Damage is calculated at the LivingHurtEvent level, while Health & Knockback changes "
								 +"mobs' BASE VALUES.  Multipliers affect mob stats AFTER additive bonuses have been applied.  "
								 +"If you disable mobModifierEnabled, this mod won't do anything (basically here to save you the hassle of removing the mod files).");
		
		config_mobModifierEnabled = config.get("mobs", "mobModifierEnabled", true, "Enter (BOOLEAN) Enable/disable ZenteNia mob modifiers [Default: true]").getBoolean(true);
		config_mobModifierIsBounded = config.get("mobs", "mobModifierIsBounded", false, "Enter (BOOLEAN) to allow variance (i.e. adds 0.0 to modifier, based on chance) [Default: false]").getBoolean(false);
		config_mobModifierDamage = config.get("mobs", "mobModifierDamage", 0.0, "Enter (DOUBLE) for additional mob base damage, cannot be < 0.0 [Default: 0.0]").getDouble(0.0);
			
				config_mobModifierDamage = (config_mobModifierDamage <= 0.0) ? 0.0 : config_mobModifierDamage;
		
		config_mobModifierKnockback = config.get("mobs", "mobModifierKnockback", 0.0, "Enter (DOUBLE) for additional knockback resistance, cannot be < 0.0 [Default: 0.0]").getDouble(0.0);
				
				config_mobModifierKnockback = (config_mobModifierKnockback <= 0.0) ? 0.0 : config_mobModifierKnockback;
				
		config_mobModifierHealth = config.get("mobs", "mobModifierHealth", 0.0, "Enter (DOUBLE) for additional health, cannot be < 0.0 (1.0 = 1/2 heart) [Default: 0.0]").getDouble(0.0);

				config_mobModifierHealth = (config_mobModifierHealth <= 0.0) ? 0.0 : config_mobModifierHealth;
				
		config_mobModifierSpeed = config.get("mobs", "mobModifierSpeed", 0.0, "Enter (DOUBLE) for additional move speed, cannot be < 0.0 [Default: 0.0]").getDouble(0.0);

				config_mobModifierSpeed = (config_mobModifierSpeed <= 0.0) ? 0.0 : config_mobModifierSpeed;

		config_mobModifierFollow = config.get("mobs", "mobModifierFollow", 0.0, "Enter (DOUBLE) for additional follow range, cannot be < 0.0 [Default: 0.0]").getDouble(0.0);

				config_mobModifierFollow = (config_mobModifierFollow <= 0.0) ? 0.0 : config_mobModifierFollow;
		
		config_mobModifierDamageMultiplier = config.get("mobs", "mobModifierDamageMultiplier", 1.0, "Enter (DOUBLE) for additional mob base damage multiplier, cannot be < 1.0 [Default: 1.0]").getDouble(1.0);
		
				config_mobModifierDamageMultiplier = (config_mobModifierDamageMultiplier <= 1.0) ? 1.0 : config_mobModifierDamageMultiplier;
		
		config_mobModifierKnockbackMultiplier = config.get("mobs", "mobModifierKnockbackMultiplier", 1.0, "Enter (DOUBLE) for additional knockback resistance multiplier, cannot be < 1.0 [Default: 1.0]").getDouble(1.0);
		
				config_mobModifierKnockbackMultiplier = (config_mobModifierKnockbackMultiplier <= 1.0) ? 1.0 : config_mobModifierKnockbackMultiplier;
				
		config_mobModifierHealthMultiplier = config.get("mobs", "mobModifierHealthMultiplier", 1.0, "Enter (DOUBLE) for additional health multiplier, cannot be < 1.0 [Default: 1.0]").getDouble(1.0);

				config_mobModifierHealthMultiplier = (config_mobModifierHealthMultiplier <= 1.0) ? 1.0 : config_mobModifierHealthMultiplier;
				
		config_mobModifierSpeedMultiplier = config.get("mobs", "mobModifierSpeedMultiplier", 1.0, "Enter (DOUBLE) for additional move speed multiplier, cannot be < 1.0 [Default: 1.0]").getDouble(1.0);

				config_mobModifierSpeedMultiplier = (config_mobModifierSpeedMultiplier <= 1.0) ? 1.0 : config_mobModifierSpeedMultiplier;

		config_mobModifierFollowMultiplier = config.get("mobs", "mobModifierFollowMultiplier", 1.0, "Enter (DOUBLE) for additional follow range multiplier, cannot be < 1.0 [Default: 1.0]").getDouble(1.0);

				config_mobModifierFollowMultiplier = (config_mobModifierFollowMultiplier <= 1.0) ? 1.0 : config_mobModifierFollowMultiplier;		
		
		// Writes the file only when a read added a missing key or a value changed, so an
		// up-to-date file is not rewritten on each sync.
		if (config.hasChanged()) {
			config.save();
		}
	}
	
	@SubscribeEvent
	public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent eventArgs){
		// The event fires for every mod's config screen, so only changes for the "zentenia" mod id
		// trigger a resync.
		if (eventArgs.modID.equals("zentenia")){
			syncConfig();
		}
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.load();
		
		// Registration is decided once, from the value read in preInit. Toggling the setting later
		// through onConfigChanged updates the field but does not register or unregister the
		// handler.
		if (config_mobModifierEnabled) {
			MinecraftForge.EVENT_BUS.register(new MobHandler());
		}
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
	}
	
	
	/// Boolean \\\
	
	public static boolean isServer() {
		// Compares FML's effective side with Side.SERVER, so the result depends on the thread that
		// calls it rather than on the installation.
		return FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER; 
    }
	
}
