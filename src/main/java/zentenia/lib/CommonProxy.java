package zentenia.lib;

/**
 * Server-side proxy. The mod has no renders, key bindings or content to set up, so each step is empty.
 */
public class CommonProxy implements ISidedProxy {
	
	public void preInit() {
	}
	
	public void registerRenderInformation() {
	}
	
	public void registerKeybinding() {
	}
	
	public void load() {
	}
	
}
