/*
 * Generates one Java enum source for each field whose DirectoryFormats annotation names a target
 * class and lists at least one NodeParam. genDirectoryNameElements does the filtering, and
 * buildClass writes the enum: the constants are the NodeParam keys, each with its description as a
 * doc comment. The source goes out through BaseGenerator.generateCode, with the field as the
 * originating element.
 */
package com.cloud.dataprocessor;

import com.cloud.dataprocessor.annotations.DirectoryFormats;
import com.cloud.dataprocessor.annotations.NodeParam;

import java.util.Set;

import javax.annotation.processing.Filer;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;

public class DirectoryParamsGenerator extends BaseGenerator {

    /**
     * 扫描工程目标，生成指定目录名文件
     */
    public void genDirectoryNameElements(Filer filer, Set<? extends Element> elements) {
        if (elements == null || elements.isEmpty()) {
            return;
        }

        for (Element element : elements) {
            if (element.getKind() != ElementKind.FIELD) {
                continue;
            }

            DirectoryFormats directoryFormats = element.getAnnotation(DirectoryFormats.class);
            if (directoryFormats == null) {
                continue;
            }

            String classFullPath = directoryFormats.classFullPath();
            // Fields with an empty target name or with no directory names are skipped without any
            // message.
            if (classFullPath.isEmpty()) {
                continue;
            }

            NodeParam[] directoryNames = directoryFormats.directoryNames();
            if (directoryNames.length == 0) {
                continue;
            }

            buildClass(filer, classFullPath, directoryNames, element);
        }
    }

    /**
     * 生成指定名在特定包名下的类
     */
    private void buildClass(Filer filer, String classFullPath, NodeParam[] directoryNames, Element element) {
        if (directoryNames == null || directoryNames.length == 0) {
            return;
        }

        // classFullPath must contain a dot; "com.app.DirNames" splits at index 7 into the package
        // "com.app" and the enum name "DirNames".
        int index = classFullPath.lastIndexOf(".");
        String packageName = classFullPath.substring(0, index);
        String shortClassName = classFullPath.substring(index + 1);

        StringBuilder builder = new StringBuilder();
        builder.append("package ").append(packageName).append(";").append("\n\n");
        builder.append("public enum ").append(shortClassName).append(" {").append("\n");

        int cnt = 0;
        for (NodeParam nodeParam : directoryNames) {
            builder.append("    /**").append("\n");
            builder.append("     * ").append(nodeParam.describe()).append("\n");
            builder.append("     */").append("\n");
            builder.append("    ").append(nodeParam.key());
            // A comma goes only between constants, so keys A and B produce "A,\nB" and then the
            // closing brace; an enum body holding only constants needs no trailing semicolon.
            if (++cnt < directoryNames.length) {
                builder.append(",").append("\n");
            }
        }

        builder.append("\n").append("}");

        super.generateCode(filer, classFullPath, builder.toString(), element);
    }
}
