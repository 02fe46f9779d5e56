/*
 * Collects every class carrying InvokeCheckAnnotation into groups keyed by bridge class name, then
 * writes one bridge class per group. genEntryElements builds a map from each bridge name to a map
 * of annotated class names and their unique flags. buildClass then emits each group as a class in
 * a fixed bridges package, with a static getInvokeClassNames method that rebuilds the same map at
 * run time. Classes that share a shortClassName end up in the same bridge.
 */
package com.cloud.dataprocessor;

import com.cloud.dataprocessor.annotations.InvokeCheckAnnotation;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.Filer;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;

/**
 * 生成 bridge class
 */
public class InvokeCheckForMap extends BaseGenerator {
    /**
     * 根据注解生成bridge元素
     */
    public void genEntryElements(Filer filer, Set<? extends Element> elements) {
        if (elements == null || elements.isEmpty()) {
            return;
        }

        Map<String, Map<String, Boolean>> cusMaps = new HashMap<>();

        for (Element element : elements) {
            if (element.getKind() != ElementKind.CLASS) {
                continue;
            }
            InvokeCheckAnnotation annotation = element.getAnnotation(InvokeCheckAnnotation.class);
            if (annotation == null) {
                continue;
            }
            //素材类的名字
            String clsFullName = element.toString();
            boolean unique = annotation.unique();

            //bridge类的名字
            String clsName = annotation.shortClassName();
            // An empty shortClassName sends the class to the default bridge "InstancesInfo", so
            // all unnamed entries share one generated class.
            if (clsName.length() == 0) {
                clsName = "InstancesInfo";
            }

            Map<String, Boolean> classMap;
            if (cusMaps.containsKey(clsName)) {
                classMap = cusMaps.get(clsName);
            } else {
                classMap = new HashMap<>();
                cusMaps.put(clsName, classMap);
            }
            // The key is element.toString() of the class element, which is its qualified name; if
            // the same class is seen twice under one bridge, HashMap.put keeps only the last
            // unique value.
            classMap.put(clsFullName, unique);
        }

        //生成bridge类文件
        buildClass(filer, cusMaps);
    }

    private void buildClass(Filer filer, Map<String, Map<String, Boolean>> data) {
        try {
            if (data == null || data.size() == 0) {
                return;
            }

            // Each group becomes its own file, written through the two-argument generateCode, so
            // the bridge has no originating element.
            for (Map.Entry<String, Map<String, Boolean>> maps : data.entrySet()) {
                //bridge class name
                String clsName = maps.getKey();

                //bridge class code builder
                StringBuffer builder = new StringBuffer();

                //包名
                builder.append("package ").append("com.changshuo.bridges");
                builder.append(";\n\n");

                //需要的 import类
                builder.append("import java.util.HashMap;\n");
                builder.append("import java.util.Map;\n\n");

                //bridge class
                builder.append("public class ").append(clsName).append(" {\n\n");
                builder.append("    public static Map<String, Boolean> getInvokeClassNames() {\n");
                builder.append("        Map<String, Boolean> cusMap = new HashMap<>();\n");

                Map<String, Boolean> itemMap = maps.getValue();
                // Each entry becomes one put line; for example, class "a.b.Foo" with unique true
                // yields cusMap.put("a.b.Foo", true). The lines follow HashMap iteration order,
                // not source order.
                for (Map.Entry<String, Boolean> entry : itemMap.entrySet()) {
                    builder.append("        cusMap.put(\"").append(entry.getKey()).append("\", ");
                    builder.append(entry.getValue());
                    builder.append(");\n");
                }

                builder.append("        return cusMap;\n");
                builder.append("    }\n");
                builder.append("}\n");

                //生成class
                generateCode(filer, String.format("%s.%s", "com.changshuo.bridges", clsName), builder.toString());
            }
        } catch (Exception e) {
            // Exceptions are rethrown, so a failure stops the bridges after it in the loop and
            // fails processing.
            throw new RuntimeException(e);
        }
    }
}
