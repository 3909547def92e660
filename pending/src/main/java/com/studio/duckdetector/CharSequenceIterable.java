/*
 * Wraps a character sequence with a separately supplied length and options so it can be iterated,
 * each iterator() call building a new CharSequenceIterator over this object.
 */
package com.studio.duckdetector;

import java.util.Iterator;

/**
 * CharSequence 可迭代对象
 * 实现元素序列的迭代能力
 */
final public class CharSequenceIterable implements ElementSource {
    public final CharSequence text; // 字符序列
    public final int length; // 长度
    public final Options options; // 选项配置

    public CharSequenceIterable(CharSequence text, int length, Options options) {
        this.text = text;
        this.length = length;
        this.options = options;
    }

    @Override
    public final Iterator iterator() {
        return new CharSequenceIterator(this);
    }
}
