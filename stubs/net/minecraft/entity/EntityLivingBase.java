// Stand-in for Minecraft's EntityLivingBase: holds the four attributes with their base values.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;

public class EntityLivingBase extends Entity {
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
	private float health;

	public EntityLivingBase(EnumCreatureType creatureType) {
		super(creatureType);
		for (IAttribute attribute : new IAttribute[] { SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_111265_b,
				SharedMonsterAttributes.field_111266_c, SharedMonsterAttributes.field_111263_d })
			attributes.put(attribute, new IAttributeInstance() {
				private double base = attribute.func_111110_b();

				public double func_111125_b() {
					return base;
				}

				public void func_111128_a(double value) {
					base = value;
				}
			});
		health = func_110138_aP();
	}

	public float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b();
	}

	public float func_110143_aJ() {
		return health;
	}

	/**
	 * Stores the value unclamped; Minecraft keeps health between zero and the max health.
	 */
	public void func_70606_j(float health) {
		this.health = health;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.get(attribute);
	}
}
