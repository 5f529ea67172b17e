/*
 * A Room row and a Serializable object for one book: title, images, author, description, score and
 * type. The id is transient, so Java serialization drops it as well as Gson does. A copy read back
 * from an Intent therefore has id 0, which Room treats as unset, so inserting that copy adds a row
 * with a new id. @ColumnInfo keeps Room storing the field even though it is transient.
 */
package com.ixrotra.reading17.entitys;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class BookEntity implements Serializable {

    // transient: Gson skips it, so ids in the server's lists never clash with the table's own
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    public transient long id;
    public String title;
    public String img;
    public String imgUrl;
    public String author;
    public String content;
    public double score;
    public int type;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setType(int type) {
        this.type = type;
    }
}
