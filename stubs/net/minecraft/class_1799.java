// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public boolean isEmpty() {
        return count <= 0 || item == class_1802.field_8162;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    /**
     * Carries over only the damage here, while the game copies every component of the stack.
     */
    public class_1799 method_46651(int count) {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        return copy;
    }

    public int method_7919() {
        return damage;
    }

    public int method_7936() {
        return item.settings.maxDamage;
    }

    public boolean method_63692() {
        return method_7936() > 0 && damage >= method_7936() - 1;
    }

    /**
     * No unbreaking, unbreakable or break-event handling in this stub, unlike the game.
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (method_7936() > 0 && !(entity instanceof class_1657 player && player.method_68878())) {
            damage += amount;
            if (damage >= method_7936())
                method_7934(1);
        }
    }

    public void method_71012(int amount, class_1309 entity, class_1268 hand) {
        method_7970(amount, entity, hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }
}
