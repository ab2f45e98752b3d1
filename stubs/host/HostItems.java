// Stand-in items that the host plays with: a damageable sword and a dyeable leather helmet.
package host;

import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;

public class HostItems {
    public static final Item SWORD = new Item(new Item.Properties().durability(250));
    public static final Item LEATHER_HELMET = new LeatherArmor(new Item.Properties().durability(55));

    public static class LeatherArmor extends Item implements DyeableLeatherItem {
        public LeatherArmor(Properties properties) {
            super(properties);
        }
    }
}
