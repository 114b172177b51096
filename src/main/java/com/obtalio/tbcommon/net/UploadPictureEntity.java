package com.obtalio.tbcommon.net;

import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.util.List;

/**
 * Reply of the file host's upload (fileserver/file/uploadFile): content lists the stored files,
 * each with its id (the path that the image host serves). The same class is one picture of an
 * upload grid: an entity without id is the "add picture" slot.
 */
public class UploadPictureEntity extends CommonEntity<List<UploadPictureEntity>> {

    /**
     * Stored file id / path on the image host.
     */
    public String id;

    public UploadPictureEntity() {
    }

    public UploadPictureEntity(String id) {
        this.id = id;
    }
}
