package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class FileEntity implements Serializable {
}
