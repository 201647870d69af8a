/**
 * Inherits everything from MMinf and adds no members of its own.
 */
public class MGinf extends MMinf {
}
