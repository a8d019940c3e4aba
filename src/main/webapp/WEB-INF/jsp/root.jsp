<html>
<body>
<h1>Root</h1>
</body>
</html>
