// Stand-in for the host's Spell.
package net.unethicalite.api.magic;

public interface Spell
{
}
