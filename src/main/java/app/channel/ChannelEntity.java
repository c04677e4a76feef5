/*
 * Immutable value holding one channels row as two int columns and seven strings, of which only
 * contentId and type are checked for null at construction. ChannelDaoImpl binds its fields in
 * declaration order, and ChannelQueryCallable builds it from cursor values. equals, hashCode and
 * toString cover all nine fields, so two instances with identical columns compare equal and hash
 * alike.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelEntity {

    public final int id;
    public final int orderIndex;
    public final String channelId;

    public ChannelEntity(int id, int orderIndex,String channelId,String contentId, String type, String name, String subTitle, String background, String driver) {
        // contentId and type go through Intrinsics.checkNotNullParameter before any field is assigned.
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.orderIndex = orderIndex;
        this.channelId = channelId;
        this.contentId = contentId;
        this.type = type;
        this.name = name;
        this.subTitle = subTitle;
        this.background = background;
        this.driver = driver;
    }

    public  final String contentId;

    public  final String type;

    public  final String name;

    public final String subTitle;

    public  final String background;

    public  final String driver;

    /**
     * Prints every field as name=value in declaration order, with null strings shown as null.
     */
    public String toString() {
        return new StringBuilder().append("ChannelEntity(id=").append(this.id).append(", orderIndex=").append(this.orderIndex).append(", channelId=").append(this.channelId).append(", contentId=").append(this.contentId).append(", type=").append(this.type).append(", name=").append(this.name).append(", subTitle=").append(this.subTitle).append(", background=").append(this.background).append(", driver=").append(this.driver).append(")").toString();
    }

    /**
     * Folds each field in declaration order with multiplier 31, and a null counts as 0. For id=1
     * and orderIndex=2 the running value is 1*31+2 = 33 before channelId is folded in.
     */
    public int hashCode() {
        int result = this.id;
        result = result * 31 + this.orderIndex;
        result = result * 31 + (this.channelId != null ? this.channelId.hashCode() : 0);

        result = result * 31 + (this.contentId != null ? this.contentId.hashCode() : 0);
        result = result * 31 + (this.type != null ? this.type.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.subTitle != null ? this.subTitle.hashCode() : 0);
        result = result * 31 + (this.background != null ? this.background.hashCode() : 0);
        result = result * 31 + (this.driver != null ? this.driver.hashCode() : 0);
        return result;
    }

    /**
     * The same reference returns true at once. Otherwise other must be a ChannelEntity (null fails
     * instanceof) and all nine fields must match, with strings compared null-safely through
     * Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChannelEntity) {
                ChannelEntity that = (ChannelEntity)other;
                if (this.id == that.id && this.orderIndex == that.orderIndex && Intrinsics.areEqual(this.channelId, that.channelId) && Intrinsics.areEqual(this.contentId, that.contentId) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.subTitle, that.subTitle) && Intrinsics.areEqual(this.background, that.background) && Intrinsics.areEqual(this.driver, that.driver)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
