/*
 * An immutable value holder for one session row, with Kotlin-style equality, hashing and string
 * form over all twelve fields. The constructor rejects null for each of the nine String fields.
 * The two long times and the boolean are primitives, so they can't be null.
 */
package app.cache.sessions;

import kotlin.jvm.internal.Intrinsics;

public final class SessionEntity {
    /**
     * The adapter writes this as 1 or 0.
     */
    public final boolean available;
    public final String channels;
    public final String contentId;
    public final String contentSubtype;
    /**
     * A raw long; this code applies no unit and doesn't check it against startTime.
     */
    public final long endTime;
    public final String eventId;
    public final String id;
    public final String images;
    public final String largePictureUrl;
    public final String name;
    public final String pictureUrl;
    public final long startTime;

    public SessionEntity(String id, String name, String eventId, String pictureUrl, String largePictureUrl, String contentId, String contentSubtype, long startTime, long endTime, boolean available, String images, String channels) {
        // Each check throws, naming the parameter, before any field is assigned, so a failed
        // construction sets nothing.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(pictureUrl, "pictureUrl");
        Intrinsics.checkNotNullParameter(largePictureUrl, "largePictureUrl");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(contentSubtype, "contentSubtype");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(channels, "channels");
        this.id = id;
        this.name = name;
        this.eventId = eventId;
        this.pictureUrl = pictureUrl;
        this.largePictureUrl = largePictureUrl;
        this.contentId = contentId;
        this.contentSubtype = contentSubtype;
        this.startTime = startTime;
        this.endTime = endTime;
        this.available = available;
        this.images = images;
        this.channels = channels;
    }

    @Override
    public int hashCode() {
        // Starts from id's hash and folds each later field in with multiplier 31, in
        // constructor-parameter order; a null string adds 0.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.eventId != null ? this.eventId.hashCode() : 0);
        result = result * 31 + (this.pictureUrl != null ? this.pictureUrl.hashCode() : 0);
        result = result * 31 + (this.largePictureUrl != null ? this.largePictureUrl.hashCode() : 0);
        result = result * 31 + (this.contentId != null ? this.contentId.hashCode() : 0);
        result = result * 31 + (this.contentSubtype != null ? this.contentSubtype.hashCode() : 0);
        // Long.hashCode is (int)(v ^ (v >>> 32)), so 1 hashes to 1 and -1 hashes to 0. available
        // adds 1 or 0, not Boolean.hashCode's 1231 or 1237. Example: with every earlier term 0,
        // startTime 1, endTime 0 and available true give ((1*31 + 0)*31 + 1)*31 = 29822 just
        // before the images hash is added.
        result = result * 31 + Long.hashCode(this.startTime);
        result = result * 31 + Long.hashCode(this.endTime);
        result = result * 31 + (this.available ? 1 : 0);
        result = result * 31 + (this.images != null ? this.images.hashCode() : 0);
        result = result * 31 + (this.channels != null ? this.channels.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the fields in constructor order as name=value pairs, with the times as raw
        // numbers and available as true or false.
        StringBuilder sb = new StringBuilder("SessionEntity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", pictureUrl=");
        sb.append(this.pictureUrl);
        sb.append(", largePictureUrl=");
        sb.append(this.largePictureUrl);
        sb.append(", contentId=");
        sb.append(this.contentId);
        sb.append(", contentSubtype=");
        sb.append(this.contentSubtype);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", available=");
        sb.append(this.available);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // An identical reference is equal at once; null or any other type is not.
        if (this != obj) {
            if (obj instanceof SessionEntity) {
                SessionEntity sessionEntity = (SessionEntity) obj;
                // Checks the same twelve fields that hashCode uses, comparing strings with
                // areEqual and primitives with !=, so equal sessions always hash equally.
                if (!Intrinsics.areEqual(this.id, sessionEntity.id) || !Intrinsics.areEqual(this.name, sessionEntity.name) || !Intrinsics.areEqual(this.eventId, sessionEntity.eventId) || !Intrinsics.areEqual(this.pictureUrl, sessionEntity.pictureUrl) || !Intrinsics.areEqual(this.largePictureUrl, sessionEntity.largePictureUrl) || !Intrinsics.areEqual(this.contentId, sessionEntity.contentId) || !Intrinsics.areEqual(this.contentSubtype, sessionEntity.contentSubtype) || this.startTime != sessionEntity.startTime || this.endTime != sessionEntity.endTime || this.available != sessionEntity.available || !Intrinsics.areEqual(this.images, sessionEntity.images) || !Intrinsics.areEqual(this.channels, sessionEntity.channels)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
