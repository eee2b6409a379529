/*
 * Loads the mod through Loader and checks it by posting join, hurt and config-changed events, then
 * reading attribute base values and the changed damage. Each test has a fresh temporary folder,
 * and every load makes new event buses, so only the latest load's listeners hear events. Expected
 * numbers follow (base + bonus) × multiplier.
 */
package zentenia;

import static org.junit.Assert.*;

import cpw.mods.fml.client.event.ConfigChangedEvent.OnConfigChangedEvent;
import cpw.mods.fml.common.*;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.nio.file.Files;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import zentenia.lib.*;

public class ZenteNiaTest {
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	/**
	 * BASE holds these four values on a fresh entity, in the same order.
	 */
	private static final IAttribute[] STATS = { SharedMonsterAttributes.field_111266_c, SharedMonsterAttributes.field_111267_a,
			SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_111265_b };
	private static final double[] BASE = { 0.0, 20.0, 0.7, 32.0 };
	
	/** Writes the "mobs" lines, if given, loads the mod on the server and returns the config file. */
	private File load(String lines) throws Exception {
		// Writing here replaces any file that an earlier load in the same test saved.
		File file = new File(folder.getRoot(), "zentenia.cfg");
		if (lines != null)
			Files.write(file.toPath(), ("mobs {\n" + lines + "}\n").getBytes());
		Loader.load(ZenteNia.class, Side.SERVER, folder.getRoot());
		return file;
	}
	
	/**
	 * Every stat gets bonus 4 and multiplier 1.5; damage gets bonus 2 and multiplier 2.
	 */
	private static String raised(String more) {
		for (String stat : new String[] { "Knockback", "Health", "Speed", "Follow" })
			more += "D:mobModifier" + stat + "=4\nD:mobModifier" + stat + "Multiplier=1.5\n";
		return more + "D:mobModifierDamage=2\nD:mobModifierDamageMultiplier=2\n";
	}
	
	/**
	 * Posts the join, then reads func_111125_b in STATS order.
	 */
	private static double[] spawn(EntityLivingBase entity) {
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity));
		double[] stats = new double[4];
		for (int stat = 0; stat < 4; stat++)
			stats[stat] = entity.func_110148_a(STATS[stat]).func_111125_b();
		return stats;
	}
	
	private static EntityLivingBase monster() {
		return new EntityLivingBase(EnumCreatureType.monster);
	}
	
	private static float hurt(EntityLivingBase entity) {
		LivingHurtEvent event = new LivingHurtEvent(entity, 5.0F);
		MinecraftForge.EVENT_BUS.post(event);
		return event.ammount;
	}
	
	@Test
	public void startCreatesModAndProxyOfItsSide() throws Exception {
		// A client load, then a server load: the proxy and the side flag follow the latest load.
		assertSame(Loader.load(ZenteNia.class, Side.CLIENT, folder.getRoot()), ZenteNia.instance());
		assertTrue(ZenteNia.proxy instanceof ClientProxy);
		assertFalse(ZenteNia.isServer());
		load(null);
		assertEquals(CommonProxy.class, ZenteNia.proxy.getClass());
		assertTrue(ZenteNia.isServer());
	}
	
	@Test
	public void firstStartWritesDefaultsAndEditedFileIsReadAndClamped() throws Exception {
		String written = new String(Files.readAllBytes(load(null).toPath()));
		// Each split marks one "# Enter (" comment before a B: or D: line, giving twelve
		// properties, as many as the keys these tests use.
		assertEquals(12, written.split("\n    # Enter \\([A-Z]+\\) [^\n]+\n    [BD]:").length - 1);
		assertTrue(written.startsWith("# Damage is calculated"));
		assertTrue(written.contains("[Default: true]\n    B:mobModifierEnabled=true\n"));
		// Out-of-range values are clamped, not rejected: bonus -2 becomes 0 and multiplier 0.5
		// becomes 1.0.
		load("D:mobModifierFollow=3.5\nD:mobModifierHealth=-2\nD:mobModifierSpeedMultiplier=0.5\n");
		assertEquals(3.5, ZenteNia.config_mobModifierFollow, 0.0);
		assertEquals(0.0, ZenteNia.config_mobModifierHealth, 0.0);
		assertEquals(1.0, ZenteNia.config_mobModifierSpeedMultiplier, 0.0);
	}
	
	@Test
	public void joiningMonstersGetBonusThenMultiplierOthersKeepTheirs() throws Exception {
		load(raised(""));
		EntityLivingBase monster = monster();
		// (0+4)×1.5 = 6, (20+4)×1.5 = 36, (0.7+4)×1.5 = 7.05, (32+4)×1.5 = 54.
		assertArrayEquals(new double[] { 6.0, 36.0, 7.05, 54.0 }, spawn(monster), 1e-9);
		// Current health rises to the new max as well.
		assertEquals(36.0F, monster.func_110143_aJ(), 0.0F);
		// Joins again, as when its chunk is loaded.
		assertEquals(36.0, spawn(monster)[1], 0.0);
		assertArrayEquals(BASE, spawn(new EntityLivingBase(EnumCreatureType.creature)), 0.0);
		assertArrayEquals(BASE, spawn(new EntityPlayer()), 0.0);
	}
	
	@Test
	public void boundedModeRollsEachBonusWithinItsRange() throws Exception {
		load(raised("B:mobModifierIsBounded=true\n"));
		for (int i = 0; i < 10; i++) {
			double[] stats = spawn(monster());
			for (int stat = 0; stat < 4; stat++)
				assertEquals(BASE[stat] + 2.0, stats[stat] / 1.5, 2.0 + 1e-9);
			// Both sides equal 1.5 × that stat's bonus, so unequal values mean each stat rolls its
			// own.
			assertNotEquals(stats[1] - 30.0, stats[3] - 48.0, 1e-9);
			float damage = hurt(new EntityPlayer());
			// (5+d)×2 in [10, 14) puts the damage bonus d in [0, 2).
			assertTrue(damage >= 10.0F && damage < 14.0F);
		}
	}
	
	@Test
	public void playersTakeRaisedDamageOthersDoNot() throws Exception {
		load(raised(""));
		// (5+2)×2 = 14.
		assertEquals(14.0F, hurt(new EntityPlayer()), 0.0F);
		assertEquals(5.0F, hurt(monster()), 0.0F);
	}
	
	@Test
	public void disabledAtStartChangesNothing() throws Exception {
		load(raised("B:mobModifierEnabled=false\n"));
		assertEquals(20.0, spawn(monster())[1], 0.0);
		assertEquals(5.0F, hurt(new EntityPlayer()), 0.0F);
	}
	
	@Test
	public void configChangeForThisModAppliesToLaterSpawnsAndHits() throws Exception {
		load(null);
		ZenteNia.config.getCategory("mobs").get("mobModifierHealth").set("4");
		ZenteNia.config.getCategory("mobs").get("mobModifierDamage").set("2");
		// Values set in memory wait for an event naming this mod.
		FMLCommonHandler.instance().bus().post(new OnConfigChangedEvent("othermod"));
		assertEquals(20.0, spawn(monster())[1], 0.0);
		FMLCommonHandler.instance().bus().post(new OnConfigChangedEvent("zentenia"));
		// These are 20+4 and 5+2, so the default multipliers are 1.
		assertEquals(24.0, spawn(monster())[1], 0.0);
		assertEquals(7.0F, hurt(new EntityPlayer()), 0.0F);
	}
	
}
