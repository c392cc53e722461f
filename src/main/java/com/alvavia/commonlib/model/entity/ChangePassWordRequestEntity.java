package com.alvavia.commonlib.model.entity;

public class ChangePassWordRequestEntity {
}
