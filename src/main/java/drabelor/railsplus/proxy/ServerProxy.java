/*
 * Server-side proxy that adds nothing and inherits all behaviour from CommonProxy.
 */
package drabelor.railsplus.proxy;

public class ServerProxy extends CommonProxy {
}
