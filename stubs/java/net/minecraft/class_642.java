// Stand-in for the game's ServerInfo.
package net.minecraft;

import java.util.List;

public class class_642 {
    public String field_3752;
    public String field_3761;
    public class_2561 field_3757;
    public class_2561 field_3753;
    public class_2561 field_3760;
    public int field_3756;
    public long field_3758;
    public List<class_2561> field_3762 = List.of();
    private final class_8678 type;
    private byte[] favicon;
    private class_9083 status = class_9083.field_47880;

    public class_642(String name, String address, class_8678 type) {
        this.field_3752 = name;
        this.field_3761 = address;
        this.type = type;
    }

    public boolean method_2994() { return type == class_8678.LAN; }

    public boolean method_52811() { return type == class_8678.REALM; }

    /**
     * Ignores the policy; the game stores it.
     */
    public void method_2995(class_643 policy) {}

    public byte[] method_49306() { return favicon; }

    public void method_49305(byte[] favicon) { this.favicon = favicon; }

    public class_9083 method_55825() { return status; }

    public void method_55824(class_9083 status) { this.status = status; }

    public enum class_8678 { LAN, REALM, field_45611 }

    public enum class_643 { field_3768 }

    public enum class_9083 { field_47880, field_47881, field_47882, field_47883, field_47884 }
}
