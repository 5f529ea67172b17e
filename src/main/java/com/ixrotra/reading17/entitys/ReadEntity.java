/*
 * A Room row with a generated id, a name, a file path, an image url and a float progress, each
 * read and written through a getter and setter pair; id has neither, and while it is 0 Room
 * generates one on insert.
 */
package com.ixrotra.reading17.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ReadEntity {

    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name;
    public String path;
    public String imageUrl;
    public float progress;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
