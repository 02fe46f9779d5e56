/*
 * Builds one RouteUriMapperSchema class whose getRoutes method returns a RouteInfo for each class
 * annotated with RouteUriMapper, pairing the annotation's path with the class's qualified name.
 * genRouteUriElements writes the imports and the method frame, and genRouteSchema appends one add
 * line per route. The package declaration is prepended last, because it is only known once the
 * first annotated class has been seen.
 */
package com.cloud.dataprocessor;

import com.cloud.dataprocessor.annotations.RouteUriMapper;

import java.util.Set;

import javax.annotation.processing.Filer;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;

public class RouteUriProcessor extends BaseGenerator {
    /**
     * Package of the generated schema; it is filled from the first annotated class and kept on the
     * instance, so later calls reuse it.
     */
    String packageName = "";

    /**
     * 扫描工程目标，生成路由映射类
     */
    public void genRouteUriElements(Filer filer, Set<? extends Element> elements) {
        if (elements == null || elements.isEmpty()) {
            return;
        }

        StringBuilder builder = new StringBuilder();

        //class 需要导入的包
        builder.append("import com.garrenex.basic.beans.RouteInfo;\n");
        builder.append("import java.util.ArrayList;\n");
        builder.append("import java.util.List;\n\n");

        builder.append("public class RouteUriMapperSchema {\n\n");
        builder.append("    public List<RouteInfo> getRoutes() {\n");
        builder.append("        List<RouteInfo> routeInfos = new ArrayList<>();\n");

        // Holds the last element iterated, of any kind, and is passed to generateCode as the
        // originating element.
        Element lastElement = null;
        for (Element element : elements) {
            lastElement = element;
            if (element.getKind() != ElementKind.CLASS) {
                continue;
            }

            //生成处理代码
            genRouteSchema(filer, element, builder);
        }
        builder.append("        return routeInfos;\n");
        builder.append("    }\n");
        builder.append("}");

        //设置包名
        builder.insert(0, String.format("package %s;\n\n", packageName));

        //生成routeUriMapper类
        super.generateCode(filer, String.format("%s.RouteUriMapperSchema", packageName), builder.toString(), lastElement);
    }

    private void genRouteSchema(Filer filer, Element element, StringBuilder currentStringBuilder) {
        //获取指定元素注解内容
        RouteUriMapper annotation = element.getAnnotation(RouteUriMapper.class);
        if (annotation == null) {
            return;
        }

        //类名
        String fullClassName = element.toString();
        //设置包名
        if (packageName == null || packageName.isEmpty()) {
            // For "com.app.HomeActivity" the package becomes "com.app", so the schema is generated
            // in the same package as that class.
            int index = fullClassName.lastIndexOf(".");
            packageName = fullClassName.substring(0, index);
        }

        //类名不存在
        if (fullClassName == null || fullClassName.length() == 0) {
            return;
        }

        //获取uri
        String uri = annotation.path();

        // Emits, for example, routeInfos.add(new RouteInfo("/home","com.app.HomeActivity")); with
        // the path first and the class name second.
        currentStringBuilder.append("        routeInfos.add(new RouteInfo(\"");
        currentStringBuilder.append(uri);
        currentStringBuilder.append("\",\"");
        currentStringBuilder.append(fullClassName);
        currentStringBuilder.append("\"));\n");
    }
}
