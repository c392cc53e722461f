package com.alvavia.solidwaste.module.selfUse.entity;

/**
 * One batch of a self-use disposal record, as listed under a waste summary and as submitted.
 */
public class SelfUseBatchInfoEntity {
}
