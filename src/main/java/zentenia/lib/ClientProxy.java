package zentenia.lib;

/**
 * Client-side proxy. Nothing differs from the server side yet.
 */
public class ClientProxy extends CommonProxy {
}
