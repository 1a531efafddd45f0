// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

public class class_1792 implements class_1935 {
    public final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public class_1799 method_7854() {
        return new class_1799(this, 1);
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return stack;
    }

    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
    }

    /**
     * Always 0 in this stub, where the game derives a 0 to 13 bar step from damage and max damage.
     */
    public int method_31571(class_1799 stack) {
        return 0;
    }

    public float method_58403(class_1297 target, float baseAttackDamage, class_1282 damageSource) {
        return 0.0F;
    }

    public void method_59978(class_1799 stack, class_1309 target, class_1309 attacker) {
    }

    public static class class_1793 {
        public int maxCount = 64;
        public int maxDamage;
        public boolean fireproof;
        public class_9886 material;
        public float attackDamage;
        public float attackSpeed;

        public class_1793 method_24359() {
            fireproof = true;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return method_7889(1);
        }

        public class_1793 method_67190(class_9886 material, float attackDamage, float attackSpeed) {
            this.material = material;
            this.attackDamage = attackDamage;
            this.attackSpeed = attackSpeed;
            return method_7895(material.durability());
        }
    }
}
