package zentenia.lib;

/**
 * Side-specific setup that ZenteNia calls during loading. FML fills ZenteNia.proxy with
 * ClientProxy or CommonProxy, as the running side asks.
 */
public interface ISidedProxy {
	
	void preInit();
	
	void registerRenderInformation();
	
	void registerKeybinding();
	
	void load();
	
}
